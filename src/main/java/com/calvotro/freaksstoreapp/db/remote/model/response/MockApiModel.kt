/*
 * Response model holding only a nullable post id, null until set.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

class MockApiModel {

    var postId: Int? = null
}
