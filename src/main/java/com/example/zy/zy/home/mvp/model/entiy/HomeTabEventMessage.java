package com.example.zy.zy.home.mvp.model.entiy;

/**
 * Event: the tab host switches to tab pos (2 the dv button's tab, 1 the mode button's tab).
 */
public class HomeTabEventMessage {
    private int pos;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
