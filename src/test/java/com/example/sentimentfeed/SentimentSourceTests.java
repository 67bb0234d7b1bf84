/*
 * Unit tests for SentimentSource built on in-memory or missing resources, covering line order,
 * blank lines, wrap-around, empty input and unreadable input.
 */
package com.example.sentimentfeed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.core.io.ClassPathResource;

public class SentimentSourceTests {

	@Test
	public void cyclesThroughEveryLineInOrder() {
		// The blank middle line is kept as an empty string.
		SentimentSource source = new SentimentSource(new ByteArrayResource("a\n\nc\n".getBytes()));
		assertEquals("a", source.next());
		assertEquals("", source.next());
		assertEquals("c", source.next());
		// The fourth call wraps back to the first line.
		assertEquals("a", source.next());
	}

	@Test(expected = IndexOutOfBoundsException.class)
	public void emptyResourceHasNoNextLine() {
		new SentimentSource(new ByteArrayResource(new byte[0])).next();
	}

	@Test(expected = RuntimeException.class)
	public void unreadableResourceFailsToLoad() {
		// Only the constructor is called, so the failure happens when the resource is loaded.
		new SentimentSource(new ClassPathResource("no-such-file.txt"));
	}
}
