/*
 * Reusable event node holding a payload, its Subscriber and a link to the next node. obtain takes
 * the last node from the shared pool under the pool's lock and resets all three fields, or
 * allocates a new node when the pool is empty.
 */
package app.eventbus;

import java.util.ArrayList;
import java.util.List;

public final class PooledEvent
{
  public static final List<PooledEvent> pool = new ArrayList();
  public Object payload;
  public PooledEvent next;
  public Subscriber kind;

  public PooledEvent(Object payload, Subscriber kind)
  {
    this.payload = payload;
    this.kind = kind;
  }

  public static PooledEvent obtain(Subscriber kind, Object payload)
  {
    synchronized (pool)
    {
      int size = pool.size();
      if (size > 0)
      {
        PooledEvent event = (PooledEvent)pool.remove(size - 1);
        event.payload = payload;
        event.kind = kind;
        event.next = null;
        return event;
      }
    }
    return new PooledEvent(payload, kind);
  }
}
