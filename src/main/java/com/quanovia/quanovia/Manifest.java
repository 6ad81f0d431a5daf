/*
 * Holds one permission name as a string constant that other code can reference.
 */
package com.quanovia.quanovia;

public final class Manifest {

    /**声明个推权限*/
    public static final class permission{
        public static final String quanovia="getui.permission.GetuiService.com.quanovia.quanovia";
    }
}
