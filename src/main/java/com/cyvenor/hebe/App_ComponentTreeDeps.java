/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.cyvenor.hebe;

public final class App_ComponentTreeDeps {
}
