package com.lanrelor.rubik.symptom.event;

/**
 * Move to the question of this index (from 1) of count questions; past the last ends them.
 */
public class PositionEvent {
    public final int index;
    public final int count;

    public PositionEvent(int index, int count) {
        this.index = index;
        this.count = count;
    }
}
