package com.example.zy.zy.home.mvp.model.entiy;

/**
 * Event: the sign carousel moved to pos (0..11).
 */
public class EvenBanPos {
    private int pos;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
