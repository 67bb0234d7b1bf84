/*
 * Boots the full application with the test binder, so messages sent to the output channel are
 * captured rather than delivered, and checks that the polled source emits the lines of
 * sentiments.txt in file order and then starts over.
 */
package com.example.sentimentfeed;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.SpringApplicationConfiguration;
import org.springframework.cloud.stream.messaging.Source;
import org.springframework.cloud.stream.test.binder.MessageCollector;
import org.springframework.context.ApplicationContext;
import org.springframework.integration.endpoint.SourcePollingChannelAdapter;
import org.springframework.messaging.Message;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@SpringApplicationConfiguration(SentimentFeedApplication.class)
public class SentimentFeedApplicationTests {

	@Autowired
	private ApplicationContext context;

	@Autowired
	private Source source;

	@Autowired
	private MessageCollector collector;

	@Test
	public void sendsOneLineAPollInFileOrderAndWrapsRound() throws Exception {
		// Reading the same file from the working directory makes the expected values follow its
		// contents.
		List<String> lines = Files.readAllLines(Paths.get("src/main/resources/sentiments.txt"));
		BlockingQueue<Message<?>> messages = collector.forChannel(source.output());
		// The bound is inclusive, so one extra poll checks wrap-around: with three lines, i%3
		// gives 0,1,2,0, and the fourth message must equal the first line.
		for (int i = 0; i <= lines.size(); i++) {
			// After five seconds with no message, poll returns null and getPayload fails the test.
			assertEquals(lines.get(i % lines.size()), messages.poll(5, TimeUnit.SECONDS).getPayload());
		}
		assertEquals(1, context.getBeansOfType(SourcePollingChannelAdapter.class).size());
	}
}
