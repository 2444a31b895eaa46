package u0;

import bolts.Task;

/** For chaining tasks together in a sequence, like {@link java.util.concurrent.Future}. */
public interface Continuation<TTaskResult, TContinuationResult> {
  /**
   * Parameter <code>task</code>, provides the result of the previous task in the continuation
   * chain.
   *
   * <p>This method can throw an exception which will cause the associated Task to be faulted. Or it
   * can return a value, which can be the result of the Task.
   * 参数<code>任务</code>，提供延续链中前一个任务的结果。
   * <p>该方法可以抛出一个导致关联任务出错的异常。或者它可以返回一个值，该值可以是任务的结果。
   */
  TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
