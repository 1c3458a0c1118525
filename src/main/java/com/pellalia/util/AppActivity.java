/*
 * Subclasses GameActivity without adding or overriding any member.
 */
package com.pellalia.util;

public class AppActivity extends GameActivity
{
}
