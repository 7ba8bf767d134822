package com.ralvanix.oa.model.event;

import com.jh.support.model.event.BaseEvent;

/**
 * taskAmount is public as well as wrapped, so it can be changed without the setter.
 */
public class TaskAmountChangeEvent implements BaseEvent {
    public int getTaskAmount() {
        return taskAmount;
    }

    public void setTaskAmount(int taskAmount) {
        this.taskAmount = taskAmount;
    }

    public int taskAmount;

    public TaskAmountChangeEvent(int taskAmount) {
        this.taskAmount = taskAmount;
    }
}
