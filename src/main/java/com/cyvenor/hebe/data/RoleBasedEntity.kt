package com.cyvenor.hebe.data

/**
 * 身份体系
 */
data class RoleBasedEntity(val icon: Int,
                           val title: Int,
                           val roleType: Int,
                           var isRead: Boolean = true)
