/*
 * Boots the Spring application so component scanning can pick up the sentiment feed configuration
 * in this package.
 */
package com.example.sentimentfeed;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class SentimentFeedApplication {

	public static void main(String[] args) {
		SpringApplication.run(SentimentFeedApplication.class, args);
	}
}
