package com.quanovia.quanovia.event;

/**
 * 刷新主界面用来接收消息的event
 */

public class MainRefreshEvent {
}
