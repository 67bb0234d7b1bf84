/*
 * Reads every line of a text resource into memory once, then returns one line per call in file
 * order, wrapping back to the first after the last.
 */
package com.example.sentimentfeed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.Resource;

public class SentimentSource {

	private static Log log = LogFactory.getLog(SentimentSource.class);

	private final List<String> sentimentsList;
	private AtomicInteger counter = new AtomicInteger();

	public SentimentSource(Resource sentiments) {
		this.sentimentsList = new LinkedList<String>();
		// An IOException is rethrown unchecked, so an unreadable resource makes construction fail.
		try (BufferedReader in = new BufferedReader(new InputStreamReader(sentiments.getInputStream()))) {
			String line = null;
			while((line = in.readLine()) != null) {
				this.sentimentsList.add(line);
			}
		}
		catch (IOException e){
			throw new RuntimeException(e.getMessage(),e);
		}
	}

	/**
	 * synchronized keeps the read, increment and reset together so concurrent callers cannot skip
	 * or overrun the index.
	 */
	public synchronized String next() {

		log.debug("counter:" + counter.get());
		String next = this.sentimentsList.get(this.counter.getAndIncrement());

		// With three lines, returning the third bumps the counter to 3, equal to the size, so it
		// resets to 0.
		if (this.counter.get() == this.sentimentsList.size()) {
			this.counter.set(0);
		}

		return next;
	}

	List<String> getSentimentsList() {
		return sentimentsList;
	}
}
