/*
 * An empty class with no fields, constructor parameters or behaviour.
 */
package com.cyvenor.hebe.data

class CastEmptyBean
