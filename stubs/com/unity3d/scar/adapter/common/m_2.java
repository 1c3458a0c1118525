// Stand-in for the Unity Ads SDK's base adapter error (not served): an event, a message and values.
package com.unity3d.scar.adapter.common;

public abstract class m_2 {
  private final c_2 event;
  private final String message;
  private final Object[] values;

  public m_2(c_2 event, String message, Object... values) {
    this.event = event;
    this.message = message;
    this.values = values;
  }

  public abstract String getDomain();

  public c_2 getEvent() {
    return event;
  }

  public String getMessage() {
    return message;
  }

  public Object[] getValues() {
    return values;
  }
}
