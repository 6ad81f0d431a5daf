/*
 * Declares the two lifecycle hooks, start and onDestroy, that every presenter implements.
 */
package com.quanovia.quanovia.base;

public interface BasePresenter {

    void start();

    void onDestroy();
}
