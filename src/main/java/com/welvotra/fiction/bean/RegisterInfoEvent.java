package com.welvotra.fiction.bean;

/**
 * Posted (sticky) when this device's register info should reach the server.
 */
public class RegisterInfoEvent {
}
