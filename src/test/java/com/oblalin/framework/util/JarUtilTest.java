/*
 * Checks JarUtil.copyFileFromJar, which copies named classpath resources under a prefix into a
 * folder. It returns true only when every file is copied, but a missing file does not stop the
 * rest. The TemporaryFolder rule gives each test a new folder and deletes it afterwards.
 */
package com.oblalin.framework.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.io.Resources;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JarUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void copiesClasspathFilesIntoAFolder() throws Exception {
        File dir = folder.getRoot();
        // The resource is read from "res/" plus the name but written as dir/surname.txt, so the
        // prefix is left out of the target path.
        assertTrue(JarUtil.copyFileFromJar("res/", Arrays.asList("surname.txt"), dir.getPath()));
        assertArrayEquals(Resources.toByteArray(Resources.getResource("res/surname.txt")),
                Files.readAllBytes(new File(dir, "surname.txt").toPath()));
        // With an empty prefix, the subpath inside the name is kept, so the res directory is
        // created under the folder.
        assertTrue(JarUtil.copyFileFromJar("", Arrays.asList("res/surname.txt"), dir.getPath()));
        assertTrue(new File(dir, "res/surname.txt").exists());
    }

    @Test
    public void aMissingFileFailsButTheOthersAreStillCopied() {
        File dir = folder.getRoot();
        // The missing file is listed first, which shows that copying goes on after a failure.
        assertFalse(JarUtil.copyFileFromJar("res/", Arrays.asList("missing.txt", "surname.txt"), dir.getPath()));
        assertFalse(new File(dir, "missing.txt").exists());
        assertTrue(new File(dir, "surname.txt").exists());
    }

}
