/*
 * Filter option pairing an integer gender code with a description.
 */
package com.cyvenor.hebe.data

class GenderFilterModel (
    var gender: Int, //性别
    desc: String
) : AbsFilterModel(desc)
