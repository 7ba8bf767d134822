package com.jh.support.model.event;

/**
 * description: event接口
 */
public interface BaseEvent {
}
