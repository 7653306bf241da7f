/*
 * The two buttons that BaseDialog's arrow-key selection tracks.
 */
package com.selrelin.fruitslots.dialog;

enum DialogBtnType {
	Ok, Cancel
}
