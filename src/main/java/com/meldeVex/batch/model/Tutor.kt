/*
 * Holds a tutor's required first name and user id as a Serializable value.
 */
package com.meldeVex.batch.model

import java.io.Serializable

data class Tutor(var first_name: String, var user_id: String) :
    Serializable
