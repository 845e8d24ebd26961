/*
 * Declares no constants or methods; implementing it adds no members.
 */
package com.belnono.money.my.api;

public interface IMineARouterPath {

}
