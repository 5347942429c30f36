/*
 * Contract for a callback that receives one event together with the Subscriber it is delivered to.
 */
package app.eventbus;

public abstract interface EventHandler
{
  public abstract void handle(Subscriber subscriber, Object event);
}
