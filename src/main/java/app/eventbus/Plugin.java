/*
 * Describes one subscriber method: the reflected Method, its event type, thread mode, priority and
 * sticky flag. Equality compares a lazily built signature string of declaring class, method name
 * and event type. hashCode uses the Method's own hash, which depends on the same class and name,
 * so equal instances hash alike.
 */
package app.eventbus;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public class Plugin
{
  public final Method method;
  public final ThreadMode threadMode;
  public final int priority;
  public final boolean sticky;
  public String methodString;
  public final Class<?> eventType;

  public Plugin(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky)
  {
    this.method = method;
    this.threadMode = threadMode;
    this.eventType = eventType;
    this.priority = priority;
    this.sticky = sticky;
  }

  /**
   * Synchronized so the string is built once per instance. A method onEvent in app.Foo taking
   * app.Bar yields app.Foo#onEvent(app.Bar.
   */
  public final synchronized void buildMethodString()
  {
    if (methodString == null)
    {
      StringBuilder builder = new StringBuilder(64);
      builder.append(method.getDeclaringClass().getName());
      builder.append('#').append(method.getName());
      builder.append('(').append(eventType.getName());
      methodString = builder.toString();
    }
  }

  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if ((other instanceof Plugin))
    {
      buildMethodString();
      ((Plugin)other).buildMethodString();
      return methodString.equals(((Plugin)other).methodString);
    }
    return false;
  }

  public int hashCode()
  {
    return method.hashCode();
  }
}
