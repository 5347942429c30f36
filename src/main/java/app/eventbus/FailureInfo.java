/*
 * Immutable record of one failure: the thrown error, plus the subscriber and event involved. All
 * three are set once in the constructor.
 */
package app.eventbus;

public final class FailureInfo
{
  public final Throwable error;
  public final Object subscriber;
  public final Object event;

  public FailureInfo(Operation operation, Throwable error, Object subscriber, Object event)
  {
    this.error = error;
    this.subscriber = subscriber;
    this.event = event;
  }
}
