package com.cyvenor.hebe.data

/**
 * Model of the "no more data" footer row of paged lists.
 */
class NoMoreFooter
