package com.nornera.android.adclick;

import com.nornera.android.resources.exception.NorneRaException;

/**
 * Plain NorneRaException carrying only a message.
 */
public class BasicException extends NorneRaException {

	/**
	 * Creates a BasicException with only the text description.
	 * 
	 * @param message
	 *            The text description of the exception
	 */
	public BasicException(String message) {
		super(message);
	}

}
