package com.lanrelor.rubik.doctor.event;

/**
 * A doctor was tapped: the doctor's id, name, photo, position and speciality.
 */
public class DoctorEvent {
    public final long a;
    public final String f;
    public final String g;
    public final String h;
    public final String i;

    public DoctorEvent(long a, String f, String g, String h, String i) {
        this.a = a;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
