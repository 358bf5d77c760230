/*
 * A folder row: id is its _id and name is the text typed when it was added.
 */
package xyz.fenvaria.messenger.shared.data.model

data class Folder(val id: Long, val name: String)
