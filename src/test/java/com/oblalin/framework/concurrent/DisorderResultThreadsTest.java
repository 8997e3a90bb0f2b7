/*
 * Checks the batch cycle of DisorderResultThreads in the order the tests use it: newService opens
 * a batch, submitTask queues callables on a pool of the given size, and waitResultAndClose blocks
 * until they finish. getResults then holds the returned values. The second test expects each
 * newService to start with an empty result list, and expects tasks that throw or return null to
 * leave nothing in it.
 */
package com.oblalin.framework.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class DisorderResultThreadsTest {

  @Test
  public void collectsTheResultsOfABatch() {
    DisorderResultThreads<Integer> threads = new DisorderResultThreads<>(2);
    threads.newService();
    for (int i = 1; i <= 5; i++) {
      // n is a per-iteration final copy of i, since a lambda can only capture effectively final
      // locals.
      final int n = i;
      threads.submitTask(() -> n * 10);
    }
    threads.waitResultAndClose();
    // Tasks finish in any order, so a copy of the results is sorted before comparing; the list
    // getResults returns is left as it is.
    List<Integer> results = new ArrayList<>(threads.getResults());
    Collections.sort(results);
    assertEquals(Arrays.asList(10, 20, 30, 40, 50), results);
  }

  @Test
  public void skipsFailedAndNullResultsAndStartsEachBatchEmpty() {
    DisorderResultThreads<String> threads = new DisorderResultThreads<>(2);
    threads.newService();
    threads.submitTask(() -> "first");
    threads.waitResultAndClose();
    assertEquals(Arrays.asList("first"), threads.getResults());

    threads.newService();
    assertTrue(threads.getResults().isEmpty());
    // The thrown exception must not stop the batch: the later "ok" task still has to be collected.
    threads.submitTask(() -> {
      throw new IllegalStateException("task failed");
    });
    threads.submitTask(() -> null);
    threads.submitTask(() -> "ok");
    threads.waitResultAndClose();
    assertEquals(Arrays.asList("ok"), threads.getResults());
  }

}
