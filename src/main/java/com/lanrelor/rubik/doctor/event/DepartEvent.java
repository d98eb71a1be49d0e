package com.lanrelor.rubik.doctor.event;

/**
 * A department was tapped: its id, name, content and description.
 */
public class DepartEvent {
    public final long id;
    public final String name;
    public final String content;
    public final String description;

    public DepartEvent(long id, String name, String description, String content) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.content = content;
    }
}
