/*
 * Callback that receives the clicked item, passed as a plain Object.
 */
package com.jalretra.client;

public interface OnItemClick {
    void onItemClick(Object o);
}
