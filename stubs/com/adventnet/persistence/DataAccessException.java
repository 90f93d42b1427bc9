// Stand-in for the platform's persistence exception: a database call that failed.
package com.adventnet.persistence;

public class DataAccessException extends Exception {

	public DataAccessException(String message, Throwable cause) {
		super(message, cause);
	}
}
