package com.lanrelor.rubik.doctor.event;

/**
 * A department was tapped: its id, name, content and description.
 */
public class DepartEvent {
    public final long a;
    public final String b;
    public final String c;
    public final String d;

    public DepartEvent(long a, String b, String d, String c) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.c = c;
    }
}
