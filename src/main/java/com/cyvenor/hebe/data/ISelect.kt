/*
 * Requires implementers to carry a mutable selected flag that callers can set.
 */
package com.cyvenor.hebe.data

interface ISelect {

    var selected: Boolean
}
