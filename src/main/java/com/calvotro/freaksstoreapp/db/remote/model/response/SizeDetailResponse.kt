/*
 * Extending ArrayList<SizeData> lets Gson read a top-level JSON array straight into SizeData
 * entries.
 */
package com.calvotro.freaksstoreapp.db.remote.model.response

class SizeDetailResponse: ArrayList<SizeData>()
