/*
 * Copies each named classpath resource, read from jarpath + name, into a file under filePath that
 * keeps the name's relative path. A failed file is logged and the loop goes on to the next one, so
 * the result only tells whether every copy succeeded.
 */
package com.oblalin.framework.util;

import com.google.common.io.Files;
import com.google.common.io.Resources;

import java.io.File;
import java.net.URL;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JarUtil {

    private static Log log = LogFactory.getLog(JarUtil.class);

    /**
     * 将 jar包中的文件 复制到指定外部目录中
     * 
     * @param jarpath jar路径
     * @param jarfilenames 文件的类路径名称,如 res/file.txt multi file
     * @param filePath 复制文件到本地的路径(目标文件夹)
     * @return 如果复制失败 返回 false
     */
    public static boolean copyFileFromJar(String jarpath, List<String> jarfilenames, String filePath) {
        boolean isCopy = true;
        for (String filename : jarfilenames) {
            try {
                // The names are joined as plain strings, so jarpath must end with its own
                // separator, e.g. "res/" + "file.txt".
                URL url = Resources.getResource(jarpath + filename);
                byte[] content = Resources.toByteArray(url);
                File binaryFile = new File(filePath + File.separator + filename);
                // For "res/file.txt" this creates filePath/res before the write.
                Files.createParentDirs(binaryFile);
                Files.write(content, binaryFile);
            } catch (Exception e) {
                isCopy = false;
                LogUtil.error(log, "copyFileFromJar", e, e.getMessage(), jarpath, jarfilenames, filePath);
            }
        }
        return isCopy;
    }

}
