/*
 * Empty class with no members or state; instances carry no data.
 */
package com.cyvenor.hebe.data

class CastAddBean
