// Project script served by the replacement server: counts up once a second until stopped.
var count = 0;
log("计数脚本已启动");
while (true) {
    count++;
    log("计数: " + count);
    sleep(1000);
}
