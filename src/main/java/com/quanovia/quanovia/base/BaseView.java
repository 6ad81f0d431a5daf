/*
 * Lets a view be handed its presenter, whose type is the parameter T.
 */
package com.quanovia.quanovia.base;

public interface BaseView<T> {

    void setPresenter(T presenter);

}
