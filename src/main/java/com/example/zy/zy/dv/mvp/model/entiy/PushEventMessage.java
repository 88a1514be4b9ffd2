package com.example.zy.zy.dv.mvp.model.entiy;

/**
 * Event: show (true) or clear (false) the unread-message dot.
 */
public class PushEventMessage {
    private final boolean show;

    public PushEventMessage(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
