/*
 * Runnable that makes welcomeAcUI start its version fetch each time it runs.
 */
package com.velrizo.appointment;

class DelayedStartTask implements Runnable {
    DelayedStartTask(welcomeAcUI owner) {
        this.owner = owner;
    }

    public void run() {
        owner.fetchVersion();
    }

    final welcomeAcUI owner;
}
