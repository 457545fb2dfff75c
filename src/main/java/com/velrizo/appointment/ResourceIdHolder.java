/*
 * An empty final class that declares no members, so nothing can be read from it.
 */
package com.velrizo.appointment;

public final class ResourceIdHolder {
}
