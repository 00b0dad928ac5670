/*
 * Picks the button label, PLAY or DOWNLOAD, from a shared static login flag.
 */
package com.jalretra.client;

public class Firebase {
    public static boolean isLogged = false;

    public static String text(){
        if (isLogged){
            return "PLAY";
        } else{
            return "DOWNLOAD";
        }
    }
}
