/*
 * Lets rows from different search-history tables be read for their keyword in the same way.
 */
package com.cyvenor.hebe.database.entity

interface SearchHistory {

    fun keyword(): String
}
