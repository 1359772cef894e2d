package com.garralin.fsll_owner.eventbus;

/**
 * EventBus的事件类
 */
public class LocationEvent {
}
