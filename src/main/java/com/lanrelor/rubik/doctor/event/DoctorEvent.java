package com.lanrelor.rubik.doctor.event;

/**
 * A doctor was tapped: the doctor's id, name, photo, position and speciality.
 */
public class DoctorEvent {
    public final long id;
    public final String name;
    public final String photo;
    public final String position;
    public final String goodAt;

    public DoctorEvent(long id, String name, String photo, String position, String goodAt) {
        this.id = id;
        this.name = name;
        this.photo = photo;
        this.position = position;
        this.goodAt = goodAt;
    }
}
