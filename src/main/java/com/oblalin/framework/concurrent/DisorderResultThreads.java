/*
 * Runs submitted Callable tasks on a fixed thread pool and collects their non-null results in the
 * order the tasks finish, not the order they were submitted. The pool, completion service, task
 * counter and result list are instance state, so one round must run newService, then submitTask
 * calls, then waitResultAndClose, then getResults. Calling newService again starts a fresh pool
 * and clears the previous results.
 */
package com.oblalin.framework.concurrent;

import com.oblalin.framework.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DisorderResultThreads<T> {

  private Log log = LogFactory.getLog(DisorderResultThreads.class);

  private int nThreads;
  private ExecutorService es;
  private CompletionService<T> cs;
  private int taskNum = 0;
  private List<T> results = new ArrayList<>();

  public DisorderResultThreads() {
    this.nThreads = Runtime.getRuntime().availableProcessors();
  }

  public DisorderResultThreads(int nThreads) {
    this.nThreads = nThreads;
  }

  public void newService() {
    taskNum = 0;
    results.clear();
    // The pool size comes from the constructor; the no-argument constructor uses the number of
    // available processors.
    es = Executors.newFixedThreadPool(this.nThreads);
    cs = new ExecutorCompletionService<T>(es);
  }

  public void submitTask(Callable<T> task) {
    cs.submit(task);
    taskNum++;
  }

  public void waitResultAndClose() {
    for (int i = 0; i < taskNum; i++) {
      T o = null;
      try {
        // take blocks until the next task finishes, so the loop waits for exactly taskNum
        // completions; a task that threw is logged and skipped, and a null result is dropped.
        o = cs.take().get();
      } catch (Exception e) {
        LogUtil.error(log, "waitResultAndClose", e, e.getMessage());
        continue;
      }
      if (o != null) {
        results.add(o);
      }
    }
    // shutdown lets running work finish but accepts no new tasks, so submitTask fails until
    // newService is called again.
    es.shutdown();
  }

  public List<T> getResults() {
    return results;
  }

}
