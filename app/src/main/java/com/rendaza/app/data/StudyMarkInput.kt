/*
 * Names an item to mark, carrying no study state.
 */
package com.rendaza.app.data

data class StudyMarkInput(
    val type: String,
    val reference: String,
    val title: String,
    val route: String
) {
    /**
     * Type "a" with reference "1" gives "a:1".
     */
    fun key(): String = "$type:$reference"
}
