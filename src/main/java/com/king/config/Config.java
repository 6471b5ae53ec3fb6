/*
 * Declares one public static string constant, CONNECT_ONLINE, readable from any class.
 */
package com.king.config;

public class Config {
    public static final String CONNECT_ONLINE = "";
}
