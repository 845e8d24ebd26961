/*
 * Collection helpers: stepped integer ranges as strings, and string-keyed maps copied into a
 * JSONObject.
 */
package com.cyvenor.hebe.utilities.extension

import org.json.JSONObject

/**
 * 使用方法:
 * val numberRange: List<String> = listOfRange(1, 1_000_000, step = 10)
 * 创建范围[step]的字符串集合
 */
fun listOfRange(
  start: Int,
  end: Int,
  step: Int = 10
): List<String> {
  val list = mutableListOf<String>()
  if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
  // The end is included only if a step lands on it: (1, 25, 10) yields "1", "11", "21".
  for (i in start..end step step) list.add(i.toString())
  return list
}

/**
 * Map转JSONObject
 */
fun Map<String, Any>.toJson(): JSONObject {
  val json = JSONObject()
  forEach { json.put(it.key, it.value) }
  return json
}
