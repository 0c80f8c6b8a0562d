/*
 * A type that declares no members.
 */
package com.welvotra.fiction.bean;

public class CoolReaderRecord {
}
