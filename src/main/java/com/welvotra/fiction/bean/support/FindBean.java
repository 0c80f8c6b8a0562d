/*
 * A type that declares no members.
 */
package com.welvotra.fiction.bean.support;

public class FindBean {
}
