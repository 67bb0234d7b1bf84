/*
 * Supplies each trigger-produced payload as the next line of a classpath text file, whose path
 * comes from the sentiments.location property.
 */
package com.example.sentimentfeed;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.stream.app.trigger.source.TriggerSourceConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.ClassPathResource;

@Configuration
public class SentimentFeedConfiguration extends TriggerSourceConfiguration {

	@Value("${sentiments.location}")
	private String sentimentsLocation;


	public Object triggerSource() {
		// Calling the @Bean method from inside a @Configuration class returns the container's
		// single instance, so the line cursor persists across calls.
		return sentimentSource().next();
	}

	@Bean
	public SentimentSource sentimentSource(){
		return new SentimentSource(new ClassPathResource(sentimentsLocation));
	}

}
